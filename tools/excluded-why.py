#!/usr/bin/env python3
"""Prints, for each file in build/excluded-sources.txt, why it is still out of the build, as read from its imports and
names (a reading, not a compile): the project classes it needs that are missing or themselves left out, and the
minified library names it still uses. README.md's list of left-out files is this script's output.
usage (from the project root): python3 tools/excluded-why.py"""
import os,re,sys
root='src/main/java'; stubs='stubs'
excl=[l.strip() for l in open('build/excluded-sources.txt') if l.strip() and not l.startswith('#')]
exset=set(excl)
# project classes: path -> fq name
def fq(path):
    return path[:-5].replace('/','.') if path.endswith('.java') else path[:-3].replace('/','.')
present={}
for base in (root,stubs):
    for d,_,fs in os.walk(base):
        for f in fs:
            if f.endswith(('.java','.kt')):
                rel=os.path.relpath(os.path.join(d,f),base)
                present[fq(rel)]=rel if base==root else 'stubs'
# top-level declarations in kt files (functions/props importable)
projpk=set()
for k in present: projpk.add(k.rsplit('.',1)[0])
libroots=('android.','androidx.','java.','javax.','kotlin.','kotlinx.','com.google.','io.reactivex','retrofit2','okhttp3','dagger','com.squareup','org.','com.facebook','coil','com.jakewharton','io.piano','com.parsely','com.onesignal')
out=[]
for p in sorted(excl):
    fp=os.path.join(root,p)
    if not os.path.exists(fp): continue
    s=open(fp,encoding='utf-8',errors='replace').read()
    mins=sorted(set(re.findall(r'\b[a-z][a-z0-9]{0,2}\.[A-Za-z0-9]{1,3}_2\b|\b[A-Z][A-Za-z]*\.[a-z0-9]{1,3}_2\b|import ([a-z][a-z0-9]{0,2})\.[A-Z]\w*',s)))
    mins=[m for m in mins if m]
    missing=[];leftout=[]
    for imp in re.findall(r'^import\s+([\w.]+)',s,re.M):
        if imp.startswith(libroots) and not imp.startswith(('com.gallaro',)): continue
        if imp in present:
            if present[imp]!='stubs' and present[imp] in exset: leftout.append(imp.rsplit('.',1)[1])
        else:
            # maybe nested class or top-level fn of a present file
            parent=imp.rsplit('.',1)[0]
            if parent in present:
                if present[parent]!='stubs' and present[parent] in exset: leftout.append(parent.rsplit('.',1)[1])
            elif parent in projpk or imp.split('.')[0] in ('app','adapter','fb','db','liveupdates','news','components','constraints','extractor','exception','com') :
                if not re.match(r'^[a-z]{1,3}\.',imp): missing.append(imp)
    pkg=os.path.dirname(p).replace('/','.')
    imported={i.rsplit('.',1)[1] for i in re.findall(r'^import\s+([\w.]+)',s,re.M)}
    declared=set(re.findall(r'\b(?:class|interface|object|enum)\s+(\w+)',s))
    for sup in re.findall(r'(?:extends|implements)\s+([A-Z]\w*)',s)+re.findall(r'^(?:open |abstract |data )?class\s+\w+[^{\n]*?\)\s*:\s*([A-Z]\w*)',s,re.M):
        if sup in imported or sup in declared: continue
        if pkg+'.'+sup in present:
            if present[pkg+'.'+sup]!='stubs' and present[pkg+'.'+sup] in exset: leftout.append(sup)
        elif sup not in ('Object','Enum','Exception','RuntimeException','Throwable','Comparable','Runnable','Parcelable','Serializable','Iterable','Cloneable','AutoCloseable','Closeable','CharSequence','Thread'):
            missing.append(pkg+'.'+sup)
    for k,v in present.items():
        if v!='stubs' and v in exset and k.rsplit('.',1)[0]==pkg and v!=p:
            n=k.rsplit('.',1)[1]
            if n not in declared and re.search(r'\b'+re.escape(n)+r'\b',s): leftout.append(n)
    why=[]
    if p.startswith('com/gallaro/android/'): why.append('oldest line (com.gallaro.android); nothing in the app calls it')
    if missing: why.append('missing: '+', '.join(sorted(set(missing))[:6]))
    if leftout: why.append('needs left-out: '+', '.join(sorted(set(leftout))[:6]))
    mm=[m for m in re.findall(r'\b(?:[a-z][a-z0-9]{0,2}|[A-Z][A-Za-z]*)\.[A-Za-z0-9]{1,3}_2\b',s)]
    if mm: why.append('minified names: '+', '.join(sorted(set(mm))[:4]))
    if not why: why.append('its own code does not compile yet (members or call forms that do not match the classes it uses)')
    out.append('- `%s`: %s'%(p,'; '.join(why)))
print('\n'.join(out))
